/*
 * Declares a class with no fields or methods.
 */
package com.dorrivan.fenrir.view;

class EmptyPlaceholder {
}
