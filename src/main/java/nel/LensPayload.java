/*
 * Defines two custom packets, a request that names an entity by its int id and a reply that
 * carries JSON text. Each record exposes its fixed Type and a StreamCodec that writes and reads
 * its single field.
 */
package nel;

import static java.nio.charset.StandardCharsets.UTF_8;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.Identifier;

public record LensPayload(int entityId) implements CustomPacketPayload {
  public static final Type<LensPayload> TYPE = new Type<>(Identifier.fromNamespaceAndPath("nel", "lens"));
  public static final StreamCodec<ByteBuf, LensPayload> CODEC = StreamCodec.of((b, p) -> b.writeInt(p.entityId), b -> new LensPayload(b.readInt()));

  public Type<LensPayload> type() { return TYPE; }

  public record Reply(String json) implements CustomPacketPayload {
    public static final Type<Reply> TYPE = new Type<>(Identifier.fromNamespaceAndPath("nel", "reply"));
    /**
     * The reply reads every remaining readable byte as its text, because no length prefix is
     * written, so the JSON must be the last thing in the buffer.
     */
    public static final StreamCodec<ByteBuf, Reply> CODEC = StreamCodec.of((b, r) -> b.writeCharSequence(r.json, UTF_8), b -> new Reply(b.readCharSequence(b.readableBytes(), UTF_8).toString()));

    public Type<Reply> type() { return TYPE; }
  }
}
