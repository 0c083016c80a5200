package com.valvatec.album.utils;

/**
 * Empty top of the chain below anu. Through aod it reaches the static helpers of anx, anw and anv.
 */
class aoe extends aod {}
