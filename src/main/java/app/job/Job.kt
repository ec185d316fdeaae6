/*
 * Work units started by run(), with their input carried in a Payload.
 */
package app.job

interface Job {

    class Payload(var value: Any)

    fun run(): Boolean
}
