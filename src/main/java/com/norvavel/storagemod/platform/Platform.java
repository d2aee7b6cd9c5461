/*
 * Holds the attachment type under which a block filter is stored on block entities.
 */
package com.norvavel.storagemod.platform;

import com.norvavel.storagemod.block.entity.BlockFilterAttachment;

import net.neoforged.neoforge.attachment.AttachmentType;

public class Platform {
	public static final AttachmentType<BlockFilterAttachment> BLOCK_FILTER = new AttachmentType<>();
}
