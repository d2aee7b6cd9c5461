/*
 * Keeps one shared config in which the blocked-block list is copied into a set on first use and
 * kept. After changing blockedBlocks, call invalidateBlockedBlocks, or getBlockedBlocks keeps
 * returning the old set.
 */
package com.norvavel.storagemod;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class Config {
	private static final Config INSTANCE = new Config();
	public List<String> blockedBlocks = List.of();
	private Set<String> blockedBlocksSet;

	public static Config get() {
		return INSTANCE;
	}

	public Set<String> getBlockedBlocks() {
		if(blockedBlocksSet == null)blockedBlocksSet = new HashSet<>(blockedBlocks);
		return blockedBlocksSet;
	}

	public void invalidateBlockedBlocks() {
		blockedBlocksSet = null;
	}
}
