/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.seltarix.paul.thefuturestorm;

public class button16 {
}
