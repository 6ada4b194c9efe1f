/*
 * Converts between ReleaseCategory objects and CategoryRecord entries in a CategoryStore, grouped
 * under a category string. save maps each category to a record and puts the batch in the store,
 * load fetches the records for a category string and maps them back, and clear fetches them and
 * then removes them. The store field must be set before any of these calls. Record keys are built
 * by filling a format string, produced by decode, with the category string and the category id.
 */
package o;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import br.com.daldadex.pf.feature.pfm.model.ReleaseCategory;

public class ReleaseCategoryConverter {

    /**
     * Key shared by both decode stages: it is passed to CharCipher and also mixed into each
     * character.
     */
    private static long decodeKey = 9160410844725098045L;

    CategoryStore store;


    public void save(List<ReleaseCategory> categoryList, String category) {
        List<CategoryRecord> records = toRecords(categoryList, category);
        store.put(records);
    }

    public void clear(String category) {
        // Removal goes through a lookup first, so only records that get returns for this category
        // string are removed.
        List<CategoryRecord> records = store.get(new StringValue(category));
        store.remove(records);
    }

    public List<ReleaseCategory> load(String category) {
        List<ReleaseCategory> list = toCategories(store.get(new StringValue(category)));
        return list;
    }

    protected List<CategoryRecord> toRecords(List<ReleaseCategory> categoryList, String category) {
        List<CategoryRecord> records = new ArrayList<>();
        // A null list gives an empty record list instead of failing.
        if (categoryList != null) {
            for (ReleaseCategory releaseCategory : categoryList) {
                records.add(toRecord(releaseCategory, category));
            }
        }
        return records;
    }

    protected CategoryRecord toRecord(ReleaseCategory category, String categoryKey) {
        CategoryRecord record = new CategoryRecord();
        // Only the sign of the elapsed time is used, which makes the decode offset -1, 0 or 1.
        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        // The decoded format string takes two arguments: the category string, then the category
        // id.
        String key = String.format(decode(new char[]{}, elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1).intern(),
                categoryKey, category.getIdCategory());
        record.setKey(new StringValue(key));
        // The plain category string is stored beside the composite key, which lets records be
        // looked up by category alone.
        record.setRawKey(new StringValue(categoryKey));
        record.setId(new StringValue(category.getIdCategory()));
        record.setName(new StringValue(category.getName()));
        // Every metadata field is read through getMetadata, so a category without metadata fails
        // here.
        record.setIcon(new StringValue(category.getMetadata().getCategoryIcon()));
        record.setType(new StringValue(category.getType()));
        record.setPresentable(new BooleanValue(category.getMetadata().isPresentable()));
        record.setActive(new BooleanValue(category.getMetadata().isActive()));
        record.setInputSuggestion(new BooleanValue(category.getMetadata().isInputSuggestion()));
        record.setOutputSuggestion(new BooleanValue(category.getMetadata().isOutputSuggestion()));
        record.setInputPriority(new IntValue(category.getMetadata().getInputPriority()));
        record.setOutputPriority(new IntValue(category.getMetadata().getOutputPriority()));
        record.setColor(new IntValue(category.getCategoryColor()));
        record.setCelebrate(new BooleanValue(category.isCelebrate()));
        return record;
    }

    protected ReleaseCategory toCategory(CategoryRecord record) {
        ReleaseCategory category = new ReleaseCategory();
        // Each value is cast back to the type toRecord stored it as: String, Boolean or Integer.
        category.setIdCategory((String) record.getId().getValue());
        category.setName((String) record.getName().getValue());
        category.setType((String) record.getType().getValue());
        category.getMetadata().setCategoryIcon((String) record.getIcon().getValue());
        category.getMetadata().setPresentable((Boolean) record.getPresentable().getValue());
        category.getMetadata().setActive((Boolean) record.getActive().getValue());
        category.getMetadata().setInputSuggestion((Boolean) record.getInputSuggestion().getValue());
        category.getMetadata().setOutputSuggestion((Boolean) record.getOutputSuggestion().getValue());
        category.getMetadata().setInputPriority((Integer) record.getInputPriority().getValue());
        category.getMetadata().setOutputPriority((Integer) record.getOutputPriority().getValue());
        category.setCategoryColor((Integer) record.getColor().getValue());
        category.setCelebrate((Boolean) record.getCelebrate().getValue());
        return category;
    }

    protected List<ReleaseCategory> toCategories(List<CategoryRecord> records) {
        List<ReleaseCategory> categories = new ArrayList<>();
        if (records != null) {
            for (CategoryRecord categoryRecord : records) {
                categories.add(toCategory(categoryRecord));
            }
        }
        return categories;
    }

    // Decodes an obfuscated string; the first four chars act as the running key.
    private static String decode(char[] encoded, int offset) {
        char[] chars = CharCipher.decode(decodeKey, encoded, offset);
        for (int index = 4; index < chars.length; index++) {
            // Each character after the first four is XORed with one of those four, chosen by
            // cycling through them, and with (index - 4) times the key, cut to its low 16 bits by
            // the char cast.
            chars[index] = (char) (int) (chars[index] ^ chars[index % 4] ^ (index - 4) * decodeKey);
        }
        // The four key characters are dropped from the result.
        return new String(chars, 4, chars.length - 4);
    }
}
