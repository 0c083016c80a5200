/*
 * An empty class between anr and ant that adds no members.
 */
package com.valvatec.album.utils;

class ans extends anr {}
