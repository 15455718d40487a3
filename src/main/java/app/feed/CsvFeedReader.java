/*
 * Turns CSV text into a list of FeedItem objects in file order. The companion's parseFeedList
 * builds an opencsv parser and reader and skips the first two lines. It then converts the first
 * ten columns of each row into a FeedItem that gets a fresh random id. Reading ends at the end of
 * input, at an empty record, or at the first row whose first column is blank.
 */
package app.feed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.opencsv.CSVParserBuilder;
import com.opencsv.CSVReader;
import com.opencsv.CSVReaderBuilder;
import com.opencsv.ICSVParser;
import com.opencsv.enums.CSVReaderNullFieldIndicator;

import kotlin.text.StringsKt;

import org.apache.commons.lang3.ObjectUtils;

import java.io.Reader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.UUID;

public final class CsvFeedReader {
    /**
     * This is the static entry point for parseFeedList; the companion holds no state, so calls
     * share nothing.
     */
    public static final CsvParserCompanion Companion = new CsvParserCompanion(null);

    public static final class CsvParserCompanion {
        public CsvParserCompanion(DefaultConstructorMarker marker) {
        }

        /**
         * The whole list is returned at once. A non-numeric cell stops the method with
         * parseFloat's NumberFormatException. A row with fewer than ten fields stops it with
         * ArrayIndexOutOfBoundsException. In both cases no partial list comes back.
         */
        public final List<FeedItem> parseFeedList(Reader reader) throws Exception {
            if (reader == null) {
                Intrinsics.checkNotNullParameter(reader, "reader");
                throw null;
            }
            CSVParserBuilder csvParserBuilder = new CSVParserBuilder();
            // With NEITHER, opencsv turns no field into null, so an empty cell arrives as an empty
            // string and then fails parseFloat.
            CSVReaderNullFieldIndicator nullFieldIndicator = CSVReaderNullFieldIndicator.NEITHER;
            Locale defaultLocale = Locale.getDefault();
            if (reader == null) {
                throw new IllegalArgumentException(ResourceBundle.getBundle("opencsv").getString("reader.null"));
            }
            csvParserBuilder.withFieldAsNull(nullFieldIndicator);
            csvParserBuilder.withErrorLocale(ObjectUtils.defaultIfNull(defaultLocale, Locale.getDefault()));
            ICSVParser csvParser = ObjectUtils.defaultIfNull(null, csvParserBuilder.build());
            // The first two lines are dropped before any row is read, so data must start on the
            // third line; an input of two lines or fewer yields an empty list.
            CSVReader csvReader = new CSVReaderBuilder(reader)
                    .withSkipLines(2)
                    .withCSVParser(csvParser)
                    .withKeepCarriageReturn(false)
                    .withVerifyReader(true)
                    .withMultilineLimit(0)
                    .withErrorLocale(defaultLocale)
                    .build();
            List<FeedItem> feedItems = new ArrayList<>();
            while (true) {
                String[] record = csvReader.readNext();
                // A null record means the input is exhausted; either way, the items collected so
                // far are returned.
                if (record == null || record.length == 0) {
                    return feedItems;
                }
                String firstField = record[0];
                Intrinsics.checkNotNullExpressionValue(firstField, "record[0]");
                // reading stops at the first row with a blank first column
                if (StringsKt.isBlank(firstField)) {
                    break;
                }
                // Each row gets a new random id, so parsing the same file twice gives items with
                // different feedId values that are not equal under FeedItem.equals.
                String randomString = UUID.randomUUID().toString();
                Intrinsics.checkNotNullExpressionValue(randomString, "UUID.randomUUID().toString()");
                String feedName = record[0];
                Intrinsics.checkNotNullExpressionValue(feedName, "record[0]");
                String dryMatterText = record[1];
                Intrinsics.checkNotNullExpressionValue(dryMatterText, "record[1]");
                // Float.parseFloat ignores surrounding whitespace and accepts forms like "1e3";
                // text such as "12,5" throws and aborts the whole parse.
                float dryMatter = Float.parseFloat(dryMatterText);
                String asFedText = record[2];
                Intrinsics.checkNotNullExpressionValue(asFedText, "record[2]");
                float asFed = Float.parseFloat(asFedText);
                String crudeFatText = record[3];
                Intrinsics.checkNotNullExpressionValue(crudeFatText, "record[3]");
                float crudeFat = Float.parseFloat(crudeFatText);
                String ashText = record[4];
                Intrinsics.checkNotNullExpressionValue(ashText, "record[4]");
                float ash = Float.parseFloat(ashText);
                String fiberText = record[5];
                Intrinsics.checkNotNullExpressionValue(fiberText, "record[5]");
                float fiber = Float.parseFloat(fiberText);
                String energyText = record[6];
                Intrinsics.checkNotNullExpressionValue(energyText, "record[6]");
                float energy = Float.parseFloat(energyText);
                String calciumText = record[7];
                Intrinsics.checkNotNullExpressionValue(calciumText, "record[7]");
                float calcium = Float.parseFloat(calciumText);
                String phosphorusText = record[8];
                Intrinsics.checkNotNullExpressionValue(phosphorusText, "record[8]");
                float phosphorus = Float.parseFloat(phosphorusText);
                // Column index 9 is the last one read, so extra columns are ignored; the group
                // text is kept as is, without any parsing.
                String feedGroup = record[9];
                FeedItem feedItem = new FeedItem(randomString, feedName, dryMatter, asFed, crudeFat, ash, fiber, energy, calcium, phosphorus, feedGroup);
                feedItems.add(feedItem);
            }
            return feedItems;
        }
    }
}
