package common

/** An item of a list; TextItem adds the texts that it shows. */
interface ListItem
