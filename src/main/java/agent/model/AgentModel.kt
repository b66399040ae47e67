/*
 * Immutable record of one agent, in which email is the only nullable field.
 */
package agent.model

data class AgentModel(val userNo: String, val fullName: String,
                      val userName: String, val email: String?, val cityName: String,
                      val cityNo: String)
