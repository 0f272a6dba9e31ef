/*
 * Keeps every killer and victim pair in memory, loaded from a JSON file when the file exists, and
 * counts a player's kills by scanning the whole list.
 */
package nel;

import java.nio.file.*;
import java.util.*;

public final class ReputationStore {
  private record Kill(UUID killer, UUID victim) {}

  private final Path file;
  private final List<Kill> kills = new ArrayList<>();

  public ReputationStore(Path file) throws Exception {
    this.file = file;
    if (Files.exists(file)) kills.addAll(List.of(NelServer.JSON.fromJson(Files.readString(file), Kill[].class)));
  }

  public int count(UUID id) {
    return (int) kills.stream().filter(k -> id.equals(k.killer())).count();
  }

  public void record(UUID killer, UUID victim) throws Exception {
    kills.add(new Kill(killer, victim));
    Files.createDirectories(file.getParent());
    // The full list is written to a sibling .tmp file and then moved over the real file
    // atomically, so the file never holds half a write; the move throws if an atomic move is
    // unsupported.
    Path t = file.resolveSibling(file.getFileName() + ".tmp");
    Files.writeString(t, NelServer.JSON.toJson(kills));
    Files.move(t, file, StandardCopyOption.ATOMIC_MOVE);
  }
}
