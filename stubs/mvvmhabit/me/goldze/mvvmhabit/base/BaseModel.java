package me.goldze.mvvmhabit.base;

/**
 * Stand-in for MVVMHabit's BaseModel: the marker base class of a view model's data source.
 */
public class BaseModel {
}
