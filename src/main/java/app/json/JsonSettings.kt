package app.json

import cf.f_2

/**
 * Applies fixed values to each f_2 it is given; b is the only one set to false.
 */
object JsonSettings : (f_2) -> Unit {
    override fun invoke(json: f_2) {
        json.c = true
        json.a = true
        json.b = false
        json.e = true
    }
}
