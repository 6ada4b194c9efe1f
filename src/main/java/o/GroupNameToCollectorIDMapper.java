package o;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public class GroupNameToCollectorIDMapper implements GroupMapping {
    private static char[] cipherTable = {};
    private static char gridWidth = '\u0002';
    private final GroupSource source;
    private final Map<GroupName, List<GroupMember>> membersByGroup;
    private final Map<GroupName, Collector> collectorsByGroup;
    private final Map<GroupName, CollectorRef> collectorRefsByGroup;
    private final Filter<MemberEntry, Boolean> memberFilter;
    private final Filter<GroupMember, Boolean> includeFilter;

    /**
     * This class maps items retrieved from a {@link GroupSource} by their
     * group name.
     * @param jClass the {@link GroupSource} that provides the source data.
     * @param memberFilter a filter used to determine which items from the source
     *                     should be included in the mapping.
     */
    public GroupNameToCollectorIDMapper(GroupSource jClass,
                                        Filter<? super MemberEntry, Boolean> memberFilter) {
        ParamChecks.checkParameter(jClass, "jClass");
        ParamChecks.checkParameter(memberFilter, "memberFilter");

        this.source = jClass;
        this.memberFilter = (Filter<MemberEntry, Boolean>)memberFilter;
        this.includeFilter = new Filter<GroupMember, Boolean>() {
            @Override
            public Boolean invoke(GroupMember groupMember) {
                ParamChecks.checkParameter(groupMember, "");
                return memberFilter.invoke(groupMember)
                        && !EntryUtils.isExcluded((MemberEntry)groupMember);
            }
        };

        /*
         * Populate the members by group map, keeping the members of each
         * group in their source order.
         */
        FilteredSequence includedMembers =
                SequenceOps.filter(CollectionsKt.asSequence(source.getMembers()),
                        includeFilter);
        Map<GroupName, List<GroupMember>> membersMap = new LinkedHashMap<>();
        Iterator memberIterator = includedMembers.iterator();
        while (memberIterator.hasNext()) {
            GroupMember groupMember = (GroupMember) memberIterator.next();
            GroupName groupName = groupMember.getGroupName();
            List<GroupMember> list = membersMap.get(groupName);
            if (list == null) {
                list = new ArrayList<>();
                membersMap.put(groupName, list);
            }
            list.add(groupMember);
        }
        this.membersByGroup = membersMap;

        /*
         * Populate the collectors by group map. A later collector with the
         * same group name replaces an earlier one.
         */
        FilteredSequence includedCollectors =
                SequenceOps.filter(CollectionsKt.asSequence(source.getCollectors()),
                        this.memberFilter);
        Map<GroupName, Collector> collectorsMap = new LinkedHashMap<>();
        Iterator collectorIterator = includedCollectors.iterator();
        while (collectorIterator.hasNext()) {
            Collector collector = (Collector) collectorIterator.next();
            collectorsMap.put(collector.getGroupName(), collector);
        }
        this.collectorsByGroup = collectorsMap;

        /*
         * Populate the collector refs by group map by mapping the collector
         * refs by their group names...
         */
        Collection<CollectorRef> includedRefs = new ArrayList<>();
        for (CollectorRef collectorRef : source.getCollectorRefs()) {
            if (this.memberFilter.invoke(collectorRef)) {
                includedRefs.add(collectorRef);
            }
        }
        int capacity = IntRanges.atLeast(
                MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(includedRefs, 10)), 16);
        Map<GroupName, CollectorRef> refsMap = new LinkedHashMap<>(capacity);
        for (CollectorRef collectorRef : includedRefs) {
            refsMap.put(collectorRef.getGroupName(), collectorRef);
        }
        this.collectorRefsByGroup = refsMap;
    }

    /**
     * Get all the members in a give group name.
     * @param groupName the group name.
     * @return a Collection containing members that are linked to the specified
     * group name.
     */
    @Override
    public Collection<GroupMember> membersOf(GroupName groupName) {
        ParamChecks.checkParameter(groupName,
                decode(4 - TextUtils.indexOf("", "", 0, 0), (byte) (43 - TextUtils.getOffsetAfter("", 0)),
                        new char[]{}).intern());
        final List<GroupMember> members = membersByGroup.get(groupName);
        return members != null
                ? members
                : CollectionsKt.<GroupMember>emptyList();
    }

    /**
     * Get the set of all group names.
     * @return a Set containing all the group names linked to members.
     */
    @Override
    public Set<GroupName> groupNames() {
        FilteredSequence includedMembers =
                SequenceOps.filter(CollectionsKt.asSequence(source.getMembers()),
                        this.includeFilter);
        Set<GroupName> names = new LinkedHashSet<>();
        Iterator iterator = includedMembers.iterator();
        while (iterator.hasNext()) {
            names.add(((GroupMember) iterator.next()).getGroupName());
        }
        return names;
    }

    /**
     * Get the {@link Collector} connected to the given group name.
     *
     * @param groupName the group name to get the collector for.
     * @return the collector if one is defined, otherwise null.
     */
    @Override
    public Collector collectorOf(GroupName groupName) {
        ParamChecks.checkParameter(groupName,
                decode(4 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        (byte) (43 - TextUtils.getCapsMode("", 0, 0)), new char[]{}).intern());
        return collectorsByGroup.get(groupName);
    }

    @Override
    public Set<GroupName> collectorGroupNames() {
        FilteredSequence includedCollectors =
                SequenceOps.filter(CollectionsKt.asSequence(source.getCollectors()),
                        memberFilter);
        final Set<GroupName> collectorGroups = new LinkedHashSet<>();
        Iterator iterator = includedCollectors.iterator();
        while (iterator.hasNext()) {
            collectorGroups.add(((Collector) iterator.next()).getGroupName());
        }
        return collectorGroups;
    }

    @Override
    public Set<GroupName> collectorRefGroupNames() {
        return collectorRefsByGroup.keySet();
    }

    @Override
    public CollectorRef collectorRefOf(GroupName groupName) {
        ParamChecks.checkParameter(groupName,
                decode(52 - AndroidCharacter.getMirror('0'), (byte) (View.MeasureSpec.getSize(0) + 43),
                        new char[]{}).intern());
        return collectorRefsByGroup.get(groupName);
    }

    /*
     * Decodes an embedded string: pairs of characters are looked up in a grid
     * of the cipher table, a pair of equal characters and an odd trailing
     * character are only shifted by the offset.
     */
    private static String decode(int length, byte offset, char[] data) {
        char[] table = cipherTable;
        char width = gridWidth;
        char[] result = new char[length];
        if (length % 2 != 0) {
            length--;
            result[length] = (char) (data[length] - offset);
        }
        if (length > 1) {
            for (int i = 0; i < length; i += 2) {
                char first = data[i];
                char second = data[i + 1];
                if (first == second) {
                    result[i] = (char) (first - offset);
                    result[i + 1] = (char) (second - offset);
                } else {
                    int firstRow = CharGrid.rowOf(first, width);
                    int firstColumn = CharGrid.columnOf(first, width);
                    int secondRow = CharGrid.rowOf(second, width);
                    int secondColumn = CharGrid.columnOf(second, width);
                    if (firstColumn == secondColumn) {
                        int shiftedFirstRow = CharGrid.shift(firstRow, width);
                        int shiftedSecondRow = CharGrid.shift(secondRow, width);
                        result[i] = table[CharGrid.cellIndex(shiftedFirstRow, firstColumn, width)];
                        result[i + 1] = table[CharGrid.cellIndex(shiftedSecondRow, secondColumn, width)];
                    } else if (firstRow == secondRow) {
                        int shiftedFirstColumn = CharGrid.shift(firstColumn, width);
                        int shiftedSecondColumn = CharGrid.shift(secondColumn, width);
                        result[i] = table[CharGrid.cellIndex(firstRow, shiftedFirstColumn, width)];
                        result[i + 1] = table[CharGrid.cellIndex(secondRow, shiftedSecondColumn, width)];
                    } else {
                        result[i] = table[CharGrid.cellIndex(firstRow, secondColumn, width)];
                        result[i + 1] = table[CharGrid.cellIndex(secondRow, firstColumn, width)];
                    }
                }
            }
        }
        return new String(result);
    }
}
