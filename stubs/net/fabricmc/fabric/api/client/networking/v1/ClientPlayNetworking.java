// Stand-in.
package net.fabricmc.fabric.api.client.networking.v1;

public class ClientPlayNetworking extends net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry {}
