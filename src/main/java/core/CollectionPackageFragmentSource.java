/*
 * Serves package fragments from a fixed collection by matching each fragment's qualified name
 * against a requested name with Intrinsics.areEqual. Lookups scan the whole collection in
 * iteration order. Sub-package queries map fragments to names through FragmentNameMapper and keep
 * the direct children of the requested name via ChildPackageFilter.
 */
package core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CollectionPackageFragmentSource implements PackageFragmentSource {
    private final Collection<PackageFragment> packageFragments;

    public CollectionPackageFragmentSource(Collection<? extends PackageFragment> packageFragments) {
        Intrinsics.checkNotNullParameter(packageFragments, "packageFragments");
        // Keeps a reference to the caller's collection rather than a copy, so fragments added to
        // it later are seen by every lookup.
        this.packageFragments = (Collection<PackageFragment>) packageFragments;
    }

    @Override
    public void collectPackageFragments(QualifiedName fqName, Collection<PackageFragment> packageFragments) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(packageFragments, "packageFragments");
        Collection<PackageFragment> source = this.packageFragments;
        Collection target = packageFragments;
        for (Object obj : source) {
            if (Intrinsics.areEqual(((PackageFragment) obj).getQualifiedName(), fqName)) {
                target.add(obj);
            }
        }
    }

    @Override
    public boolean isEmpty(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterable<PackageFragment> iterable = (Iterable) this.packageFragments;
        // An empty collection skips the scan and reports true; otherwise the first fragment with
        // the name ends the scan with false.
        if (!((iterable instanceof Collection) && ((Collection) iterable).isEmpty())) {
            for (PackageFragment fragment : iterable) {
                if (Intrinsics.areEqual(fragment.getQualifiedName(), fqName)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public List<PackageFragment> getPackageFragments(QualifiedName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Iterable<PackageFragment> iterable = (Iterable) this.packageFragments;
        // A fresh list on each call, holding matches in the source's iteration order, and empty
        // when none match.
        Collection result = new ArrayList();
        for (Object next : iterable) {
            if (Intrinsics.areEqual(((PackageFragment) next).getQualifiedName(), fqName)) {
                result.add(next);
            }
        }
        return (List) result;
    }

    @Override
    public Collection<QualifiedName> getSubPackagesOf(QualifiedName fqName, Function1<? super SimpleName, Boolean> nameFilter) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Intrinsics.checkNotNullParameter(nameFilter, "nameFilter");
        return (Collection) SequencesJVM.toList(SequencesJVM.filter(SequencesJVM.map(CollectionsKt.asSequence(this.packageFragments), FragmentNameMapper.INSTANCE), new ChildPackageFilter(fqName)));
    }
}
