// Stand-in for the Baidu search SDK's SuggestionResult, which no registry serves.
package com.baidu.mapapi.search.sug;

import com.baidu.mapapi.search.core.SearchResult;

public class SuggestionResult extends SearchResult {
    public SuggestionResult(ERRORNO error) {
        super(error);
    }
}
