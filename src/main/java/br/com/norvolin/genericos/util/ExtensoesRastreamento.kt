package br.com.norvolin.genericos.util

/** A Softruck position's GeoJSON coordinates are [longitude, latitude]; a missing one reads as 0. */
fun List<Double>.obterLatitudeSoftruck(): Double = getOrNull(1) ?: 0.0

fun List<Double>.obterLongitudeSoftruck(): Double = getOrNull(0) ?: 0.0
