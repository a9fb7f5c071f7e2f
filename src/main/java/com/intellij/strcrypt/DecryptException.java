/*
 * Checked exception type with no fields or constructors of its own.
 */
package com.intellij.strcrypt;

public class DecryptException extends Exception {
}
