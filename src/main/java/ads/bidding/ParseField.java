package ads.bidding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Names the JSON field that AdItem.fillFields reads into the annotated field, and how. */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ParseField {
    String fieldName();

    ParseType fieldType();
}
