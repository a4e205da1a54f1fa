/*
 * Declares an empty abstract class, visible only within its package.
 */
package com.hp.hpl.sparta;

abstract class ParseCharStream {
}
