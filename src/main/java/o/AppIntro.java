/*
 * Static helpers over type references that find an abbreviated form, attach an abbreviation, test
 * for a not-null wrapper and make a type not-null. Making a type not-null tries three steps in
 * order. First it asks NotNullTypeRef's companion for a wrapper. Next it rebuilds a composite type
 * with its nullable members made not-null. Last it asks the type itself for non-nullable
 * nullability. The composite step calls makeNotNull again for each nullable member, so nested
 * composites are handled recursively. The $default variants supply the omitted boolean from a bit
 * mask.
 */
package o;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AppIntro {
    public static final AbbreviatedTypeRef getAbbreviatedType(TypeRef typeRef) {
        Intrinsics.checkNotNullParameter(typeRef, "<this>");
        // The check runs on the unwrapped form, so a wrapper around an abbreviated type still
        // counts.
        UnwrappedTypeRef unwrappedTypeRef = typeRef.unwrap();
        return unwrappedTypeRef instanceof AbbreviatedTypeRef ? (AbbreviatedTypeRef)unwrappedTypeRef : null;
    }

    public static final SimpleTypeRef getAbbreviation(TypeRef typeRef) {
        Intrinsics.checkNotNullParameter(typeRef, "<this>");
        AbbreviatedTypeRef abbreviatedTypeRef = AppIntro.getAbbreviatedType(typeRef);
        // Null when the type is not abbreviated.
        SimpleTypeRef simpleTypeRef = abbreviatedTypeRef == null ? null : abbreviatedTypeRef.getAbbreviation();
        return simpleTypeRef;
    }

    public static final SimpleTypeRef withAbbreviation(SimpleTypeRef simpleTypeRef, SimpleTypeRef simpleTypeRef2) {
        Intrinsics.checkNotNullParameter(simpleTypeRef, "<this>");
        Intrinsics.checkNotNullParameter(simpleTypeRef2, "abbreviatedType");
        // Excluded types come back unchanged, without the abbreviation attached.
        if (TypeChecks.isExcluded((TypeRef)simpleTypeRef)) {
            return simpleTypeRef;
        }
        return (SimpleTypeRef)new AbbreviatedTypeRef(simpleTypeRef, simpleTypeRef2);
    }

    public static final boolean isNotNullType(TypeRef typeRef) {
        Intrinsics.checkNotNullParameter(typeRef, "<this>");
        return typeRef.unwrap() instanceof NotNullTypeRef;
    }

    public static /* synthetic */ SimpleTypeRef makeSimpleNotNull$default(SimpleTypeRef simpleTypeRef, boolean bl, int n, Object object) {
        // A set bit 0 in the mask means the caller left out the flag, so it becomes false; mask 1
        // gives false, and mask 0 keeps the value passed in.
        if ((n & 1) != 0) {
            bl = false;
        }
        return AppIntro.makeSimpleNotNull(simpleTypeRef, bl);
    }

    public static final SimpleTypeRef makeSimpleNotNull(SimpleTypeRef simpleTypeRef, boolean bl) {
        Intrinsics.checkNotNullParameter(simpleTypeRef, "<this>");
        NotNullTypeRef notNullTypeRef = NotNullTypeRef.Companion.create((UnwrappedTypeRef)simpleTypeRef, bl);
        SimpleTypeRef simpleTypeRef2;
        if (notNullTypeRef == null) {
            // The wrapper was refused, so a composite rebuild is tried before the fallback.
            simpleTypeRef2 = AppIntro.makeCompositeNotNull((TypeRef)simpleTypeRef);
            if (simpleTypeRef2 == null) {
                // Last resort when the type is not composite or has no nullable member.
                simpleTypeRef2 = simpleTypeRef.withSimpleNullability(false);
            }
        } else {
            simpleTypeRef2 = (SimpleTypeRef)notNullTypeRef;
        }
        return simpleTypeRef2;
    }

    public static final IAPConversionReporter copyWithFlag(IAPConversionReporter iAPConversionReporter) {
        Intrinsics.checkNotNullParameter(iAPConversionReporter, "<this>");
        // Copies the first five components unchanged and forces the sixth to true.
        return new IAPConversionReporter(iAPConversionReporter.component1(), iAPConversionReporter.component2(), iAPConversionReporter.component3(), iAPConversionReporter.component4(), iAPConversionReporter.component5(), true);
    }

    public static /* synthetic */ UnwrappedTypeRef makeNotNull$default(UnwrappedTypeRef unwrappedTypeRef, boolean bl, int n, Object object) {
        if ((n & 1) != 0) {
            bl = false;
        }
        return AppIntro.makeNotNull(unwrappedTypeRef, bl);
    }

    public static final UnwrappedTypeRef makeNotNull(UnwrappedTypeRef unwrappedTypeRef, boolean bl) {
        Intrinsics.checkNotNullParameter(unwrappedTypeRef, "<this>");
        SimpleTypeRef simpleTypeRef = NotNullTypeRef.Companion.create(unwrappedTypeRef, bl);
        // Same order as makeSimpleNotNull, but the fallback clears nullability on the unwrapped
        // type rather than on a simple type.
        if (simpleTypeRef == null && (simpleTypeRef = AppIntro.makeCompositeNotNull((TypeRef)unwrappedTypeRef)) == null) {
            return unwrappedTypeRef.withNullability(false);
        }
        return (UnwrappedTypeRef)simpleTypeRef;
    }

    private static final SimpleTypeRef makeCompositeNotNull(TypeRef typeRef) {
        Object object = typeRef.getConstructor();
        // Only composite constructors qualify; any other constructor yields null, so the caller
        // falls back.
        object = object instanceof CompositeTypeConstructor ? (CompositeTypeConstructor)object : null;
        if (object == null) {
            return null;
        }
        object = AppIntro.makeMembersNotNull((CompositeTypeConstructor)object);
        // Null here means no member was nullable, so there is nothing to rebuild.
        if (object == null) {
            return null;
        }
        return ((CompositeTypeConstructor)object).createType();
    }

    // Returns a copy with every nullable member made not-null, or null when nothing changed.
    private static final CompositeTypeConstructor makeMembersNotNull(CompositeTypeConstructor compositeTypeConstructor) {
        Iterable<TypeRef> iterable = (Iterable)compositeTypeConstructor.getListeners();
        // Presized to the member count when the members form a collection, and to 10 otherwise.
        Collection collection = (Collection)new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<TypeRef> iterator = iterable.iterator();
        int n = 0;
        CompositeTypeConstructor compositeTypeConstructor2;
        TypeRef typeRef;
        while (true) {
            boolean bl = iterator.hasNext();
            compositeTypeConstructor2 = null;
            // Reset on every pass, so both are still null when the loop exits.
            typeRef = null;
            if (!bl) {
                break;
            }
            TypeRef typeRef2 = iterator.next();
            if (AdWordsAutomatedUsageReporter.isNullable(typeRef2)) {
                typeRef2 = (TypeRef)AppIntro.makeNotNull$default(typeRef2.unwrap(), false, 1, null);
                // Records that at least one member changed: members [A?, B] become [A, B] with the
                // flag set, while [A, B] leaves it at 0 and the method returns null.
                n = 1;
            }
            collection.add(typeRef2);
        }
        List list = (List)collection;
        if (n != 0) {
            TypeRef typeRef2 = compositeTypeConstructor.getAlternative();
            // The alternative is made not-null only if it is nullable and is kept otherwise; an
            // absent alternative stays null.
            TypeRef typeRef3 = typeRef2 != null
                    ? AdWordsAutomatedUsageReporter.isNullable(typeRef2)
                    ? (TypeRef)AppIntro.makeNotNull$default(typeRef2.unwrap(), false, 1, null) : typeRef2 : typeRef;
            // Builds a fresh constructor from the new member list and leaves the original
            // untouched.
            compositeTypeConstructor2 = new CompositeTypeConstructor((Collection)list).withAlternative(typeRef3);
        }
        return compositeTypeConstructor2;
    }
}
