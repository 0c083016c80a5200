package com.valvatec.album.utils;

/**
 * Final and empty, so every member reached through anu comes from aod.
 */
public final class anu extends aod {
}
