/*
 * Empty abstract class with no members, state or behavior.
 */
package com.quick.im.mvp.ui.conversation.ext;

public abstract class MiniVideoExt$$ExternalSyntheticApiModelOutline0 {
}
