/*
 * Gives Gson a TypeToken that keeps the List<String> element type when parsing.
 */
package app.console.config

import com.google.gson.reflect.TypeToken

class StringListType : TypeToken<List<String>>()
