package jcg.zheng.demo.util;

/**
 * The account model that the demos log. Its toString() prints the password as "Password=",
 * which the MaskLog converter masks.
 */
public class DemoModel {
	private int id;
	private String name;
	private String email;
	private String password;

	public static DemoModel createDummy() {
		final DemoModel model = new DemoModel();
		model.id = 1;
		model.name = "Dummy User";
		model.email = "dummy@example.com";
		model.password = "dummySecret";
		return model;
	}

	@Override
	public String toString() {
		return "DemoModel [id=" + id + ", name=" + name + ", email=" + email + ", Password=" + password + "]";
	}

}
