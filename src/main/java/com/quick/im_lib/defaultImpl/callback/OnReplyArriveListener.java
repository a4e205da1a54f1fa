/*
 * Declares no methods; implementing it adds only a type, no behavior.
 */
package com.quick.im_lib.defaultImpl.callback;

public interface OnReplyArriveListener {
}
