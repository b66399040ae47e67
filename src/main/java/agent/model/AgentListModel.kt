/*
 * Holds a mutable ArrayList of AgentModel entries as one value.
 */
package agent.model

data class AgentListModel(val list: ArrayList<AgentModel>)
