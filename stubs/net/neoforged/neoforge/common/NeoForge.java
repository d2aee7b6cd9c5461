// Stand-in for NeoForge and the game, whose mod loader puts ServerEvents on this event bus.
package net.neoforged.neoforge.common;

import java.util.List;

import com.norvavel.storagemod.Config;
import com.norvavel.storagemod.ServerEvents;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.event.server.ServerStartingEvent;

public class NeoForge {
	public static final IEventBus EVENT_BUS = BusBuilder.builder().build();

	static { EVENT_BUS.register(ServerEvents.class); }

	public static void main(String[] args) {
		Config.get().blockedBlocks = List.of(args);
		EVENT_BUS.post(new ServerStartingEvent());
		System.out.println(Config.get().getBlockedBlocks());
	}
}
