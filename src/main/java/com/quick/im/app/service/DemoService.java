/*
 * A BaseService subclass whose init hook does nothing.
 */
package com.quick.im.app.service;

import com.jess.arms.base.BaseService;

public class DemoService extends BaseService {
    @Override
    public void init() {
    }

}
