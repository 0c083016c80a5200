/*
 * An empty class between aob and aod that adds no members.
 */
package com.valvatec.album.utils;

class aoc extends aob {}
