/*
 * Declares an empty abstract class with no fields or methods.
 */
package com.quick.im.app.utils;

public abstract class Utils$$ExternalSyntheticApiModelOutline3
{
}
