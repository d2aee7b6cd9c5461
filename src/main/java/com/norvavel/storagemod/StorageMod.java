/*
 * Provides one SLF4J logger, named after StorageMod, as a public constant.
 */
package com.norvavel.storagemod;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StorageMod {
	public static final Logger LOGGER = LoggerFactory.getLogger(StorageMod.class);
}
