package core;

import android.text.TextUtils;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TypeParameterHelper {

    private static int counterA = 1;
    private static int counterB;

    private static int cipherShift = 87;

    /**
     * Возвращает объявленные параметры типа, дополненные параметрами внешних объявлений
     *
     * @param holder Объявление, параметры которого надо получить
     */
    public static final List<TypeParameter> collectHierarchy(TypeParameterHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "<this>");
        List<TypeParameter> list = holder.getDeclaredTypeParameters();
        Intrinsics.checkNotNullExpressionValue(list, "declaredTypeParameters");
        if (holder.isInner() || holder.getContainer() instanceof CallableDeclaration) {
            Declaration declaration = (Declaration) holder;
            List fromCallables = SequenceOps.toList(SequenceOps.flatMap(SequenceOps.filter(SequenceOps.takeWhile(DeclarationTree.parentsOf(declaration),
                    (Function1) SetMethodCheck.INSTANCE), (Function1) ActivityObserverCheck.INSTANCE),
                    (Function1) FinishedListenersSequence.INSTANCE));

            // Первый внешний класс среди предков
            Iterator<Declaration> iterator = DeclarationTree.parentsOf(declaration).iterator();
            Object found = null;
            while (iterator.hasNext()) {
                Object next = iterator.next();
                if (next instanceof ClassDeclaration) {
                    found = next;
                    break;
                }
            }
            ClassDeclaration outerClass = (ClassDeclaration) found;
            List<TypeParameter> outerParameters = null;
            if (outerClass != null) {
                TypeSignature signature = outerClass.getTypeSignature();
                if (signature != null) {
                    outerParameters = signature.getParameters();
                }
            }
            if (outerParameters == null) {
                outerParameters = CollectionsKt.emptyList();
            }
            if (!fromCallables.isEmpty() || !outerParameters.isEmpty()) {
                Iterable iterable = (Iterable) CollectionsKt.plus((Collection) fromCallables, (Iterable) outerParameters);
                Collection collection = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    counterB = (counterA + 93) % 128;
                    TypeParameter parameter = (TypeParameter) it.next();
                    char[] cs = {'\u0006', '\ufffb'};
                    int shift = 197 - TextUtils.getTrimmedLength("");
                    int count = (android.os.Process.myPid() >> 22) + 2;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    Intrinsics.checkNotNullExpressionValue(parameter,
                            unscramble(cs, shift, count,
                            globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1, false).intern());
                    collection.add(makeEntry(parameter, declaration, list.size()));
                }
                return CollectionsKt.plus((Collection) list, (Iterable) collection);
            }
            List<TypeParameter> declared = holder.getDeclaredTypeParameters();
            Intrinsics.checkNotNullExpressionValue(declared, "declaredTypeParameters");
            return declared;
        }
        counterB = (counterA + 75) % 128;
        return list;
    }

    private static final InheritedTypeParameter makeEntry(TypeParameter parameter, Declaration declaration, int offset) {
        InheritedTypeParameter entry = new InheritedTypeParameter(parameter, declaration, offset);
        counterA = (counterB + 107) % 128;
        return entry;
    }

    /**
     * Строит цепочку вложенных типов по аргументам типа
     *
     * @param type Тип, для которого строится цепочка
     */
    public static final NestedType buildNestedType(ResolvedType type) {
        counterB = (counterA + 53) % 128;
        Intrinsics.checkNotNullParameter(type, "<this>");
        TypeDeclaration declaration = type.getHead().getDeclaration();
        TypeParameterHolder holder = null;
        if (declaration instanceof TypeParameterHolder) {
            int i = counterA + 107;
            counterB = i % 128;
            holder = (TypeParameterHolder) declaration;
            if (i % 2 != 0) {
                int length = ((Object[]) null).length;
            }
        }
        return buildNestedTypeFrom(type, holder, 0);
    }

    private static final NestedType buildNestedTypeFrom(ResolvedType type, TypeParameterHolder holder, int from) {
        TypeParameterHolder outer = null;
        if (holder != null) {
            Declaration declaration = (Declaration) holder;
            if (InvalidDeclarations.isInvalid(declaration)) {
                counterB = (counterA + 43) % 128;
                return null;
            }
            int to = holder.getDeclaredTypeParameters().size() + from;
            if (holder.isInner()) {
                List<TypeArgument> arguments = type.getArguments().subList(from, to);
                Declaration container = holder.getContainer();
                if (container instanceof TypeParameterHolder) {
                    counterA = (counterB + 3) % 128;
                    outer = (TypeParameterHolder) container;
                }
                NestedType outerType = buildNestedTypeFrom(type, outer, to);
                return new NestedType(holder, arguments, outerType);
            }
            counterA = (counterB + 57) % 128;
            if (to != type.getArguments().size()) {
                counterA = (counterB + 101) % 128;
                DeclarationScopes.isLocal(declaration);
            }
            List<TypeArgument> arguments = type.getArguments();
            List<TypeArgument> tail = arguments.subList(from, type.getArguments().size());
            return new NestedType(holder, tail, null);
        }
        return null;
    }

    /**
     * Раскодирует строку: сдвиг символов, поворот и при необходимости разворот
     */
    private static String unscramble(char[] chars, int shift, int count, int rotation, boolean reverse) {
        char[] out = new char[count];
        for (int i = 0; i < count; i++) {
            out[i] = (char) (chars[i] + shift);
            out[i] = (char) (out[i] - cipherShift);
        }
        if (rotation > 0) {
            char[] out2 = new char[count];
            System.arraycopy(out, 0, out2, 0, count);
            int i = count - rotation;
            System.arraycopy(out2, 0, out, i, rotation);
            System.arraycopy(out2, rotation, out, 0, i);
        }
        if (reverse) {
            counterA = (counterB + 91) % 128;
            char[] reversed = new char[count];
            int i2 = 0;
            while (i2 < count) {
                int i3 = counterA + 81;
                counterB = i3 % 128;
                if (i3 % 2 != 0) {
                    reversed[i2] = out[(count << i2) % 1];
                    i2 += 26;
                    continue;
                }
                reversed[i2] = out[count - i2 - 1];
                i2++;
            }
            out = reversed;
        }
        return new String(out);
    }
}
