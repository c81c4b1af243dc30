package me

// A sequence of any items.
typealias h_2 = Sequence<Any?>
