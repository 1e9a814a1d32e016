package com.selrelio.core.message;

/** Statistics hook of the platform build; defStatistic, the default, records nothing. */
public interface IStatistic {
	IStatistic defStatistic = new IStatistic() {
	};
}
