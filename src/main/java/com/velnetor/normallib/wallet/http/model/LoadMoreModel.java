/*
 * Holds only this flag and carries no reply fields.
 */
package com.velnetor.normallib.wallet.http.model;

/** The footer row of a paged list; isLoadMore while more pages may follow. */
public class LoadMoreModel {
    public boolean isLoadMore;
}
