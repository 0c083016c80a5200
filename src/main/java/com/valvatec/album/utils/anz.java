/*
 * An empty class between any and aoa that adds no members.
 */
package com.valvatec.album.utils;

class anz extends any {}
