package com.norvavel.storagemod.util;

import com.norvavel.storagemod.inventory.filter.TagFilter;

public class WorldStates {
	public static void clearWorldStates() {
		// Tag filters remember the tags of this world's data packs.
		TagFilter.onTagsReloaded();
	}
}
