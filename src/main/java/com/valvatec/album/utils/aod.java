/*
 * An empty class whose inherited helpers come from anx, anw and anv.
 */
package com.valvatec.album.utils;

class aod extends aoc {}
