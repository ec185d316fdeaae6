/*
 * Router implementation that adds no members of its own.
 */
package app.binding.web

class DefaultNavigator : Router {

}
