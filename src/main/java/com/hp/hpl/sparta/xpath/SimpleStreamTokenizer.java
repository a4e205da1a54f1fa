/*
 * Declares a public abstract class with no fields, methods or constructors.
 */
package com.hp.hpl.sparta.xpath;

public abstract class SimpleStreamTokenizer {
}
