package com.norvavel.storagemod.util;

import net.minecraft.server.MinecraftServer;

public class BuildersReach {
	/** Empty: restocking would need a stand-in of the players' inventories. */
	public static void tickRestock(MinecraftServer server) {}
}
