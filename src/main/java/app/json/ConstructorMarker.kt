/*
 * Declares a class that no outside code can instantiate, having only a private constructor.
 */
package app.json

class ConstructorMarker private constructor()
