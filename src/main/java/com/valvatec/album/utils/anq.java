/*
 * An empty base class that anr, ans and ant build on.
 */
package com.valvatec.album.utils;

class anq {}
