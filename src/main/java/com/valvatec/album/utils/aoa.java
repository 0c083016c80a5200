/*
 * An empty class between anz and aob that adds no members.
 */
package com.valvatec.album.utils;

class aoa extends anz {}
