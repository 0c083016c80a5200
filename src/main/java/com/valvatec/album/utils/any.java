/*
 * An empty class between anx and anz that adds no members.
 */
package com.valvatec.album.utils;

class any extends anx {}
