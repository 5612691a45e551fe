package com.ralrazo.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A page of items as the back-end sends it: {"list": [...]}.
 */
public class BaseListBean<T> implements Serializable {

    private List<T> list;

    public List<T> getList() {
        return list;
    }
}
