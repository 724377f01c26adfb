package com.quabenor.common.entity.resp;

/**
 * @ClassName NoBodyEntity
 */
//返回值data数据为null
public class NoBodyEntity {
}
