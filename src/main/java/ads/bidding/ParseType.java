package ads.bidding;

/** How AdItem.fillFields reads a ParseField. */
public enum ParseType {
    PARSE_TYPE_INTEGER, PARSE_TYPE_STRING, PARSE_TYPE_LIST_STRING, PARSE_TYPE_MAP_STRING
}
