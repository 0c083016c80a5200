package com.valvatec.album.utils;

/**
 * The binding adapters handed to the generated bindings. The app's layouts use none, so the
 * bindings are made with a null component.
 */
public interface BindingComponent {
}
