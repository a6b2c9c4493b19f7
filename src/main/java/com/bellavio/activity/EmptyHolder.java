/*
 * Empty class with no fields or methods; it holds no state.
 */
package com.bellavio.activity;

class EmptyHolder {

}
