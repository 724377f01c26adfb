package me.goldze.mvvmhabit.binding.command;

/**
 * Stand-in for MVVMHabit's BindingAction: the no-argument action a BindingCommand runs.
 */
public interface BindingAction {
    void call();
}
