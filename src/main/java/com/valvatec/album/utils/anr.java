/*
 * An empty class between anq and ans that adds no members.
 */
package com.valvatec.album.utils;

class anr extends anq {}
