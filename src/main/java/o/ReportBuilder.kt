/*
 * Turns a Snapshot into a list of Group objects, one per section in section order, each holding a
 * GroupEntry for every item in that section.
 */
package o

class ReportBuilder {

    fun build(snapshot: Snapshot): ArrayList<Group> {
        val groups = ArrayList<Group>()
        for (section in snapshot.sections) {
            val entries = ArrayList<GroupEntry>()
            for (item in section.items) {
                val sectionId = section.id
                val itemId = item.id
                val itemName = item.name
                // Each entry carries its section's id alongside the item's own id and name.
                entries.add(GroupEntry(sectionId, itemId, itemName))
            }
            val description = section.description
            val name = section.name
            val id = section.id
            groups.add(Group(id, name, description, entries))
        }
        return groups
    }
}
