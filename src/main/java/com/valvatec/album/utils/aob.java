/*
 * An empty class between aoa and aoc that adds no members.
 */
package com.valvatec.album.utils;

class aob extends aoa {}
